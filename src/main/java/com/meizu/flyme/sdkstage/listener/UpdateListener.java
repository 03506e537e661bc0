/*
 * Callbacks for an update, a dismissal, and an update that carries an int.
 */
package com.meizu.flyme.sdkstage.listener;

public interface UpdateListener {
    void onUpdate();

    void onDismiss();

    void onUpdateWithValue(int value);
}
