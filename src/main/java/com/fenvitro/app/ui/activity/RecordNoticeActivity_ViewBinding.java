/*
 * Connects RecordNoticeActivity's thirteen annotated text fields to views in its layout, and
 * clears them again later. The constructor looks up each id under a root view and writes the
 * result straight into the activity's fields; unbind undoes that and may run only once.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvitro.app.R;

public class RecordNoticeActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity only between construction and unbind; a null value marks the binding as
     * already spent.
     */
    private RecordNoticeActivity target;

    /**
     * Uses the window's decor view as the search root, which covers the whole content installed by
     * setContentView.
     */
    @UiThread
    public RecordNoticeActivity_ViewBinding(RecordNoticeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes an explicit root, so the same lookups can run against any view tree that contains
     * these ids.
     */
    @UiThread
    public RecordNoticeActivity_ViewBinding(RecordNoticeActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, naming the field from its
        // description string, when the id is absent or the view is not a TextView. A layout
        // mismatch therefore fails here rather than later as a null field.
        target.recordnoticeTitle = Utils.findRequiredViewAsType(source, R.id.recordnotice_title, "field 'recordnoticeTitle'", TextView.class);
        target.recordnoticeQuestion1 = Utils.findRequiredViewAsType(source, R.id.recordnotice_question1, "field 'recordnoticeQuestion1'", TextView.class);
        target.recordnoticeAnswer1 = Utils.findRequiredViewAsType(source, R.id.recordnotice_answer1, "field 'recordnoticeAnswer1'", TextView.class);
        target.recordnoticeQuestion2 = Utils.findRequiredViewAsType(source, R.id.recordnotice_question2, "field 'recordnoticeQuestion2'", TextView.class);
        target.recordnoticeAnswer2 = Utils.findRequiredViewAsType(source, R.id.recordnotice_answer2, "field 'recordnoticeAnswer2'", TextView.class);
        target.recordnoticeQuestion3 = Utils.findRequiredViewAsType(source, R.id.recordnotice_question3, "field 'recordnoticeQuestion3'", TextView.class);
        target.recordnoticeAnswer3 = Utils.findRequiredViewAsType(source, R.id.recordnotice_answer3, "field 'recordnoticeAnswer3'", TextView.class);
        target.recordnoticeQuestion4 = Utils.findRequiredViewAsType(source, R.id.recordnotice_question4, "field 'recordnoticeQuestion4'", TextView.class);
        target.recordnoticeAnswer4 = Utils.findRequiredViewAsType(source, R.id.recordnotice_answer4, "field 'recordnoticeAnswer4'", TextView.class);
        target.recordnoticeQuestion5 = Utils.findRequiredViewAsType(source, R.id.recordnotice_question5, "field 'recordnoticeQuestion5'", TextView.class);
        target.recordnoticeAnswer5 = Utils.findRequiredViewAsType(source, R.id.recordnotice_answer5, "field 'recordnoticeAnswer5'", TextView.class);
        target.recordnoticeQuestion6 = Utils.findRequiredViewAsType(source, R.id.recordnotice_question6, "field 'recordnoticeQuestion6'", TextView.class);
        target.recordnoticeAnswer6 = Utils.findRequiredViewAsType(source, R.id.recordnotice_answer6, "field 'recordnoticeAnswer6'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying the target to a local and nulling the field first means a second call to unbind
        // throws instead of silently running again.
        RecordNoticeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the references lets the views be collected even while the activity object
        // itself is still alive.
        target.recordnoticeTitle = null;
        target.recordnoticeQuestion1 = null;
        target.recordnoticeAnswer1 = null;
        target.recordnoticeQuestion2 = null;
        target.recordnoticeAnswer2 = null;
        target.recordnoticeQuestion3 = null;
        target.recordnoticeAnswer3 = null;
        target.recordnoticeQuestion4 = null;
        target.recordnoticeAnswer4 = null;
        target.recordnoticeQuestion5 = null;
        target.recordnoticeAnswer5 = null;
        target.recordnoticeQuestion6 = null;
        target.recordnoticeAnswer6 = null;
    }
}
