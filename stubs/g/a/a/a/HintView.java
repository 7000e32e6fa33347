// Stand-in for the hint view of a guide library (not served): a view over the window that shows
// a title and a text, and goes away on a touch.
package g.a.a.a;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class HintView extends LinearLayout {
    public final View target;
    /** The app's object handed with the hint; the hint only keeps it. */
    public Object binding;
    /** Gravity, dismiss type and pointer type: kept as set, this stand-in draws no pointer. */
    public int gravity, dismissType, pointerType;
    private final TextView titleView;
    private final TextView contentView;

    public HintView(Context context, View target, AttributeSet attrs) {
        super(context, attrs);
        this.target = target;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xCC000000);
        titleView = new TextView(context);
        contentView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        contentView.setTextColor(Color.WHITE);
        addView(titleView);
        addView(contentView);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setContentText(String text) {
        contentView.setText(text);
    }

    public void setTitleTextSize(int size) {
        titleView.setTextSize(size);
    }

    public void setContentTextSize(int size) {
        contentView.setTextSize(size);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        return true;
    }
}
