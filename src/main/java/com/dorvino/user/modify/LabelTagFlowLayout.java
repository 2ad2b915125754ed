/*
 * Shows a list of Label entities as removable tags. setLabels installs a TagAdapter that inflates
 * one user_label view per label, puts the label's name in its text view and wires its delete icon
 * to pass the label's id to the listener. Deletions leave this view only through that listener;
 * the list passed in is never changed here.
 */
package com.dorvino.user.modify;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dorvino.common.data.entity.Label;
import com.dorvino.common.utils.StringUtils;
import com.dorvino.user.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class LabelTagFlowLayout extends TagFlowLayout {
    public LabelTagFlowLayout(Context context) {
        super(context);
    }

    public LabelTagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LabelTagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Each call installs a new adapter in place of the previous one, so callers refresh the tags
     * by passing the full current list.
     */
    public void setLabels(List<Label> labels, OnLabelDeleteListener listener) {
        setAdapter(new TagAdapter<Label>(labels) {
            @Override
            public View getView(FlowLayout parent, int position, final Label label) {
                View labelView = LayoutInflater.from(getContext()).inflate(R.layout.user_label, null);
                labelView.findViewById(R.id.deleteIV).setOnClickListener(view -> {
                    // A null listener or a null label turns the delete icon into a no-op, and a
                    // null label also leaves the text unset.
                    if (listener != null && label != null) {
                        listener.onLabelDelete(label.getId());
                    }
                });
                if (label != null) {
                    ((TextView) labelView.findViewById(R.id.labelTV)).setText(StringUtils.nullToEmpty(label.getName()));
                }
                return labelView;
            }
        });
    }

    /**
     * Package-private, so only classes in com.dorvino.user.modify can implement it.
     */
    interface OnLabelDeleteListener {
        void onLabelDelete(String labelId);
    }
}
