package com.cyralio.news.ui.widget;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.ViewHolder;
import com.sport.hy.R;

public class ConfirmDialog extends BaseNiceDialog {
    private String title;
    private String content;

    /**
     * Title and content go into a Bundle under the keys "title" and "content". onCreate() reads
     * these same keys back, so both places must change together.
     */
    public static ConfirmDialog newInstance(String title, String content) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        ConfirmDialog netDialog = new ConfirmDialog();
        netDialog.setArguments(args);
        return netDialog;
    }

    @Override
    public int intLayoutId() {
        return R.layout.confirm_layout;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        holder.setText(R.id.title, title);
        holder.setText(R.id.message, content);
        holder.setOnClickListener(R.id.ok, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If getArguments() yields no Bundle, title and content stay null.
        Bundle bundle = getArguments();
        if (null == bundle) {
            return;
        }

        title = bundle.getString("title");
        content = bundle.getString("content");
    }
}
