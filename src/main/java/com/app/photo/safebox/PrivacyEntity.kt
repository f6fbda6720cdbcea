/*
 * Holds a security question and its answer as a serializable pair.
 */
package com.app.photo.safebox

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class PrivacyEntity(
    var questionStr: String,
    var passwordStr: String
) : Serializable
