/*
 * Sign-in stand-in for the QQ open SDK (not served): the listener that receives a QQ answer.
 */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
