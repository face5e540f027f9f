package com.pk.im.component;

import com.pk.im.component.face.FaceManager;

/**
 * The chat module's service, started by ChatAct before a chat opens. The chat needs nothing set up
 * but its emoji set, which init loads (once).
 */
public class TUIChatService {
    private static final TUIChatService instance = new TUIChatService();

    public static TUIChatService getInstance() {
        return instance;
    }

    public void init() {
        FaceManager.loadFaceFiles();
    }
}
