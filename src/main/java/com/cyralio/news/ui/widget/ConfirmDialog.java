package com.cyralio.news.ui.widget;

import android.os.Bundle;
import android.support.annotation.ag;
import android.view.View;

import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.e;
import com.sport.hy.R;

public class ConfirmDialog extends BaseNiceDialog {
    private String title;
    private String content;

    /**
     * Title and content go into a Bundle under the keys "title" and "content". b() reads these
     * same keys back, so both places must change together.
     */
    public static ConfirmDialog newInstance(String title, String content) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        ConfirmDialog netDialog = new ConfirmDialog();
        netDialog.g(args);
        return netDialog;
    }

    @Override
    public int aF() {
        return R.layout.confirm_layout;
    }

    @Override
    public void a(e holder, BaseNiceDialog dialog) {
        holder.a(R.id.title, title);
        holder.a(R.id.message, content);
        holder.a(R.id.ok, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.c();
            }
        });
    }

    @Override
    public void b(@ag Bundle savedInstanceState) {
        super.b(savedInstanceState);

        // If r() yields no Bundle, title and content stay null.
        Bundle bundle = r();
        if (null == bundle) {
            return;
        }

        title = bundle.getString("title");
        content = bundle.getString("content");
    }
}
