/*
 * Supplies text document values from keyframes without blending two documents: each frame yields a
 * keyframe's start or end DocumentData, or whatever a set value callback returns.
 * setStringValueCallback wraps a text-only callback in a DocumentData callback that rebuilds one
 * reused document from the keyframe's other attributes.
 */
package com.airbnb.lottie.animation.keyframe;

import com.airbnb.lottie.model.DocumentData;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

public class TextKeyframeAnimation extends com.airbnb.lottie.animation.keyframe.KeyframeAnimation {
    public TextKeyframeAnimation(List list) {
        super(list);
    }

    /**
     * Without a callback, returns the start document until f is exactly 1.0, then the end document
     * if present; for example, f = 0.99 still yields the start document.
     */
    @Override // com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation
    public final Object getValue(Keyframe keyframe, float f) {
        com.airbnb.lottie.model.DocumentData documentData;
        LottieValueCallback<DocumentData> valueCallback = this.valueCallback;
        if (valueCallback != null) {
            Float endFrame = keyframe.endFrame;
            DocumentData startValue = (DocumentData) keyframe.startValue;
            Object endValue = keyframe.endValue;
            // A missing end frame is passed as Float.MAX_VALUE and a missing end value as the
            // start value, so the callback gets an end document whenever the keyframe has a start
            // one.
            documentData =
                    valueCallback.getValueInternal(
                            keyframe.startFrame,
                            endFrame == null ? Float.MAX_VALUE : endFrame.floatValue(),
                            startValue,
                            endValue == null ? startValue : (DocumentData) endValue,
                            f,
                            getInterpolatedCurrentKeyframeProgress(),
                            getProgress());
        } else if (f == 1.0f && keyframe.endValue != null) {
            documentData = (DocumentData) keyframe.endValue;
        } else {
            documentData = (DocumentData) keyframe.startValue;
        }
        return documentData;
    }

    /**
     * Sets a value callback for the text only: the string callback's result replaces the text,
     * while the other document attributes come from the current keyframe.
     */
    public void setStringValueCallback(LottieValueCallback<String> stringValueCallback) {
        LottieFrameInfo<String> frameInfo = new LottieFrameInfo<>();
        // One DocumentData is created here and overwritten on every call, so an object kept from
        // an earlier frame changes on the next one.
        DocumentData documentData = new DocumentData();
        super.setValueCallback(new LottieValueCallback<DocumentData>() {
            @Override
            public DocumentData getValue(LottieFrameInfo<DocumentData> info) {
                // frameInfo is reused too; it hands the string callback only the start and end
                // texts, not the other document fields.
                frameInfo.set(
                        info.getStartFrame(),
                        info.getEndFrame(),
                        ((DocumentData) info.getStartValue()).text,
                        ((DocumentData) info.getEndValue()).text,
                        info.getLinearKeyframeProgress(),
                        info.getInterpolatedKeyframeProgress(),
                        info.getOverallProgress());

                String text = stringValueCallback.getValue(frameInfo);
                // Fields other than text come from the end document only when interpolated
                // progress is exactly 1.0, otherwise from the start document.
                DocumentData data =
                        (DocumentData)
                                (info.getInterpolatedKeyframeProgress() == 1.0F
                                        ? info.getEndValue()
                                        : info.getStartValue());
                documentData.set(
                        text,
                        data.fontName,
                        data.size,
                        data.justification,
                        data.tracking,
                        data.lineHeight,
                        data.baselineShift,
                        data.color,
                        data.strokeColor,
                        data.strokeWidth,
                        data.strokeOverFill,
                        data.boxPosition,
                        data.boxSize);
                return documentData;
            }
        });
    }
}
