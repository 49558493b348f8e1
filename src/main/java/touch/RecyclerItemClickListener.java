package touch;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns taps and long presses on a list's rows into calls on its callback, by adapter position. A
 * tap is passed on to the row too, so the row's own buttons still get their clicks.
 */
public final class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    public final ItemTouchCallback callback;
    public final GestureDetector gestureDetector;

    public RecyclerItemClickListener(Context context, final RecyclerView recyclerView, ItemTouchCallback callback) {
        this.callback = callback;
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes the detector report the tap on ACTION_UP, which is when the
                // tap callback fires.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // A press on empty space, or on a row without an adapter position, gives
                // NO_POSITION and is ignored.
                int position = positionUnder(recyclerView, e);
                if (position != RecyclerView.NO_POSITION) {
                    RecyclerItemClickListener.this.callback.notifyActivityEvent(position);
                }
            }
        });
    }

    static int positionUnder(RecyclerView recyclerView, MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        return child == null ? RecyclerView.NO_POSITION : recyclerView.getChildAdapterPosition(child);
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        if (gestureDetector.onTouchEvent(e)) {
            int position = positionUnder(recyclerView, e);
            if (position != RecyclerView.NO_POSITION) {
                callback.notifyTouchEvent(position);
            }
        }
        // Never intercepts, so the touch still reaches the row and its own buttons get their
        // clicks.
        return false;
    }

    /**
     * Not reached, since the touch is never intercepted.
     */
    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
