/*
 * Lets the user set a security question with its answer, or answer the one already stored, before
 * finishing. The pair is kept as JSON in the default MMKV store. Setup runs when no question is
 * stored or when updateSecurity is passed; otherwise the screen goes straight to verification. In
 * setup, saving swaps the button's click listener for one that verifies against the answer just
 * saved, except in update mode, which finishes at once. Every successful answer goes through
 * securitySuccess before finish.
 */
package com.app.photo.safebox

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.base.extensions.beInvisible
import com.app.base.extensions.beVisible
import com.app.base.extensions.hideKeyboard
import com.app.base.extensions.toast
import com.app.photo.R
import com.app.photo.activities.SimpleActivity
import com.app.photo.databinding.ActivitySecurityQuestionBinding
import com.tencent.mmkv.MMKV
import org.apache.commons.lang3.StringUtils
import org.json.JSONException
import org.json.JSONObject

class SecurityQuestionActivity : SimpleActivity() {
    lateinit var binding: ActivitySecurityQuestionBinding
    /**
     * Filled by the spinner's selection; an empty value blocks saving.
     */
    var selectedSubject: String = ""
    var answer: String = ""
    private var question = ""
    /**
     * The stored answer, compared against the input in verify-only mode.
     */
    var password = ""

    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySecurityQuestionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Defaults to -1 when absent, so the skip button stays hidden unless the caller passes
        // 2233.
        val once = intent.getIntExtra("onceEnter", -1)
        val updateSecurity = intent.getBooleanExtra("updateSecurity", false)
        // 展示跳过
        if (once == 2233) {
            val skipButton = binding.skipButton
            skipButton.beVisible()
            skipButton.setOnClickListener {
                finish()
            }
        }
        // When the key is missing or blank nothing is parsed, question stays empty, and setup mode
        // runs.
        val mmkvString = MMKV.defaultMMKV().decodeString("mmkv_f05729b081cea24c")
        if (StringUtils.isNotBlank(mmkvString)) {
            // A non-blank value that is not valid JSON throws here, outside the try blocks.
            val jsonObject = JSONObject(mmkvString)
            // Stored entries may use one of several key layouts
            try {
                // Each layout is tried in turn: if "if" or "for" is missing, the "do"/"if" pair is
                // tried, then questionStr/passwordStr via optString, which yields empty strings
                // when absent. The save handler below writes the questionStr/passwordStr layout,
                // so entries it creates reach the third branch.
                question = jsonObject.getString("if")
                password = jsonObject.getString("for")
            } catch (e: JSONException) {
                try {
                    question = jsonObject.getString("do")
                    password = jsonObject.getString("if")
                } catch (e2: JSONException) {
                    question = jsonObject.optString("questionStr")
                    password = jsonObject.optString("passwordStr")
                }
            }
        }
        binding.enterAnswer.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the typed length in the counter and greys the save button while the field
                // is empty, blue otherwise. This styling is cosmetic, since the click handlers
                // check the input themselves.
                if (TextUtils.isEmpty(s)) {
                    binding.currentTextSize.text = "0"
                    binding.tvSaveAnswer.background = ContextCompat.getDrawable(
                        this@SecurityQuestionActivity, R.drawable.bg_grey_radius_999
                    )
                    binding.tvSaveAnswer.setTextColor(Color.parseColor("#A4A7B5"))
                } else {
                    binding.currentTextSize.text = s!!.length.toString()
                    binding.tvSaveAnswer.background = ContextCompat.getDrawable(
                        this@SecurityQuestionActivity, R.drawable.bg_blue_radius_999
                    )
                    binding.tvSaveAnswer.setTextColor(Color.parseColor("#ffffff"))
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        // updateSecurity forces setup even when a question is already stored.
        if (StringUtils.isBlank(question) || updateSecurity) {
            val content = resources.getStringArray(R.array.subjects)
            val adapter = ArrayAdapter(this, R.layout.spinner_list, content)
            adapter.setDropDownViewResource(R.layout.spinner_list)
            binding.spTestSubject.adapter = adapter
            binding.spTestSubject.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    this@SecurityQuestionActivity.hideKeyboard()
                    // Keeps the chosen entry's label text, which becomes the saved question.
                    selectedSubject = binding.spTestSubject.getItemAtPosition(position).toString()
                    val child = parent?.getChildAt(0)
                    (child as? TextView)?.setTextColor(Color.parseColor("#424242"))
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    this@SecurityQuestionActivity.hideKeyboard()
                }
            }
            // The first click checks both inputs and then saves. The new JSON replaces any earlier
            // entry under the same key, whatever its layout.
            binding.tvSaveAnswer.setOnClickListener {
                if (TextUtils.isEmpty(this@SecurityQuestionActivity.selectedSubject)) {
                    toast(getString(R.string.select_a_security_question))
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(binding.enterAnswer.text)) {
                    toast(getString(R.string.please_enter_question_answer_warn))
                    return@setOnClickListener
                }
                // Kept in memory for the later comparison, so verification after setup does not
                // reread the store.
                this@SecurityQuestionActivity.answer =
                    binding.enterAnswer.text.toString()
                binding.spTestSubject.beInvisible()
                this@SecurityQuestionActivity.hideKeyboard()
                binding.spTestSubjectText.beVisible()
                binding.spTestSubjectText.text =
                    this@SecurityQuestionActivity.selectedSubject
                val mmkv: MMKV = MMKV.defaultMMKV()
                val jsonObject = JSONObject()
                jsonObject.put("questionStr", this@SecurityQuestionActivity.selectedSubject)
                jsonObject.put("passwordStr", this@SecurityQuestionActivity.answer)
                mmkv.encode("mmkv_f05729b081cea24c", jsonObject.toString())
                binding.securityViewerToolbar.title =
                    this@SecurityQuestionActivity.getString(R.string.verify_security_question)
                // 更新问题成功
                if (updateSecurity) {
                    securitySuccess()
                    this@SecurityQuestionActivity.finish()
                    return@setOnClickListener
                }
                // Repeats the view switch done above, leaving the screen in the same verify state
                // used when a question was already stored.
                binding.spTestSubject.visibility = View.GONE
                binding.spTestSubjectText.visibility = View.VISIBLE
                binding.spTestSubjectText.text = this@SecurityQuestionActivity.selectedSubject
                binding.securityViewerToolbar.title =
                    this@SecurityQuestionActivity.getString(R.string.verify_security_question)
                // Replacing the listener turns the same button into a verify step. The user must
                // retype the answer just saved, and it is compared exactly, with no trimming or
                // case folding.
                binding.tvSaveAnswer.setOnClickListener(View.OnClickListener {
                    if (TextUtils.isEmpty(binding.enterAnswer.text)) {
                        toast(getString(R.string.enter_your_answer))
                        return@OnClickListener
                    }
                    if (binding.enterAnswer.text.toString() != this@SecurityQuestionActivity.answer) {
                        // Empty and wrong answers get the same prompt.
                        toast(getString(R.string.enter_your_answer))
                        return@OnClickListener
                    }
                    // 问题答案验证成功
                    securitySuccess()
                    this@SecurityQuestionActivity.finish()
                })
            }
        } else {
            binding.spTestSubject.beInvisible()
            binding.spTestSubjectText.beVisible()
            binding.spTestSubjectText.text = question
            binding.securityViewerToolbar.title =
                this@SecurityQuestionActivity.getString(R.string.verify_security_question)
            binding.tvSaveAnswer.setOnClickListener(View.OnClickListener {
                if (TextUtils.isEmpty(binding.enterAnswer.text)) {
                    toast(getString(R.string.enter_your_answer))
                    return@OnClickListener
                }
                // Compared as-is with the stored answer. An entry read without an answer field
                // gives an empty password, which no input can match, since empty input is rejected
                // just above.
                if (binding.enterAnswer.text.toString() != password) {
                    toast(getString(R.string.enter_your_answer))
                    return@OnClickListener
                }
                // 问题答案验证成功
                securitySuccess()
                this@SecurityQuestionActivity.finish()
            })
        }
        // Back navigation finishes without calling securitySuccess, so no result is set.
        binding.securityViewerToolbar.setNavigationOnClickListener {
            this@SecurityQuestionActivity.finish()
        }
    }

    /**
     * The answer is saved or verified. Opened to reset a forgotten PIN ("startReset"), the PIN is
     * removed and RESULT_OK returned, so a new one is set; otherwise the success is toasted.
     */
    private fun securitySuccess() {
        if (intent.getBooleanExtra("startReset", false)) {
            MMKV.defaultMMKV().removeValueForKey("mmkv_ecb5fc8e53e29376")
            setResult(RESULT_OK)
        } else {
            toast(R.string.set_successfully)
        }
    }
}
