/* Stand-in for the feedback service's FeedbackAgent (no registry package serves it): hands out the conversation with the developers, which stays on the device. */
package com.umeng.fb;

import android.content.Context;

import com.umeng.fb.model.Conversation;

public class FeedbackAgent {

    private final Conversation mDefaultConversation = new Conversation();

    public FeedbackAgent(Context context) {
    }

    public Conversation getDefaultConversation() {
        return mDefaultConversation;
    }
}
