/*
 * View click listener that keeps the ConversationActivity it was constructed with.
 */
package enfc.metro.rongim.conversation;

import android.view.View;

class ConversationActivityClickListener implements View.OnClickListener {
    /**
     * Final, so it is set once by the constructor and never reassigned.
     */
    final ConversationActivity activity;

    ConversationActivityClickListener(ConversationActivity activity) {
        this.activity = activity;
    }


    public void onClick(View view) {

    }
}
