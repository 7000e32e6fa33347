/*
 * Each radio option gets this listener. The put replaces any earlier choice for the same question,
 * so only the last tap counts when NextQuestionListener sends sortedItems.
 */
package app.topics;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.zenrarix.java25hours.MainActivity;

/**
 * Records the option chosen for a question in sortedItems, by question id.
 */
public final class RadioCheckListener implements View.OnClickListener {
    public final MainActivity activity;

    public RadioCheckListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The option sits in the radio group of the question's layout, whose Next button (child 4)
        // carries the question id.
        ViewGroup question = (ViewGroup) view.getParent().getParent();
        // The stored value is the option's visible text, not its position.
        activity.sortedItems.put(question.getChildAt(4).getId(), ((RadioButton) view).getText().toString());
    }
}
