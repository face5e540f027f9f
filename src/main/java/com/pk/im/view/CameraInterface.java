package com.pk.im.view;

/**
 * The camera a capture State drives. The states name only its focus callback type, and nothing
 * calls through it.
 */
public class CameraInterface {

    public interface FocusCallback {
    }
}
