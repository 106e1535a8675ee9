/*
 * Shows a list of locally stored sign-in records and lets the user add one through a dialog. The
 * button opens a dialog that stamps a new record with the current time. Tapping the dialog's image
 * picks a photo whose path goes into that record, and the confirm button saves the record only
 * when both a label and a photo are present. After a save the list is reloaded from the local data
 * manager, which updates the count text and the list shared with the adapter. Loading relies on
 * the list and adapter that initContentViews creates.
 */
package com.cyralio.news.ui.fragment;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.util.log.Logger2;
import com.huantansheng.easyphotos.EasyPhotos;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;
import com.sport.hy.R;
import com.cyralio.news.base.BaseNormalFragment;
import com.cyralio.news.base.BasePresenter;
import com.cyralio.news.database.LocalDataManager;
import com.cyralio.news.model.entity.QiandaoModel;
import com.cyralio.news.ui.adapter.QiandaoListAdapter;
import com.cyralio.news.utils.DateUtil;
import com.cyralio.news.utils.ImageLoader;
import com.cyralio.news.utils.AndroidUtils;
import com.cyralio.news.utils.ListUtils;
import com.cyralio.news.utils.PhotoEngine;

import java.util.ArrayList;
import java.util.List;

public class QiandaoFragment extends BaseNormalFragment {

    /**
     * The generated binder assigns these fields directly, so they must stay non-private and in
     * this package.
     */
    @Bind(R.id.sign_count)
    TextView signCount;//签到
    @Bind(R.id.btn_qiandao)
    Button btnQiandao;
    @Bind(R.id.qiandaoRecyclerView)
    RecyclerView qiandaoRecyclerView;

    private QiandaoListAdapter adapter;
    /**
     * This list is shared with the adapter; showSignList changes its contents in place and then
     * notifies the adapter.
     */
    private ArrayList<QiandaoModel> signList;


    /**
     * Holds the image view of the open dialog, so the photo picker callback can show the chosen
     * photo in it.
     */
    private ImageView signImage;
    /**
     * The record the open dialog fills; each dialog starts a new one, so nothing of a refused
     * dialog carries over.
     */
    private QiandaoModel signRecord = new QiandaoModel();
    private long signTime;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_qiandao;
    }

    @Override
    protected BasePresenter createPresenter() {
        // There is no presenter; records are read straight from the local data manager.
        return null;
    }

    @Override
    public void loadData() {
        Logger2.v("loadData");
    }

    @Override
    public void initViews() {
        Logger2.v("initData");
        // This runs after the list and adapter exist, filling them from storage.
        loadSignList();
    }

    @Override
    public void initContentViews(View rootView) {
        Logger2.v("initView");
        signList = new ArrayList<>();
        adapter = new QiandaoListAdapter(getActivity(), signList);
        initRecyclerView(getActivity(), qiandaoRecyclerView, adapter, layoutGrid);
        btnQiandao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is built with outside taps set not to cancel it, so it closes through
                // its yes and close buttons.
                NiceDialog.init().setLayoutId(R.layout.ad_layout)
                        .setConvertListener(new ViewConvertListener() {
                            @Override
                            public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                //弹窗回来第一步：获取视图组件
                                signImage = holder.getView(R.id.qiandao_img);
                                EditText edit = holder.getView(R.id.input_tip);
                                signRecord = new QiandaoModel();
                                // The timestamp is fixed when the dialog opens, not when it is
                                // confirmed, and that same value is shown formatted in the dialog.
                                signRecord.qiandaoTime = System.currentTimeMillis();
                                holder.setText(R.id.qiandao_time, DateUtil.formatTime(signRecord.qiandaoTime));

                                //第二步：添加监听器
                                signImage.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The picker writes the chosen path into signRecord, which
                                        // the confirm handler checks before saving.
                                        pickPhoto(QiandaoFragment.this, signImage);
                                    }
                                });
                                holder.setOnClickListener(R.id.dialog_yes, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        String content = edit.getText().toString();

                                        // A missing label or photo shows a toast and closes the
                                        // dialog without saving; reopening the dialog starts a
                                        // fresh record, so the earlier input is lost.
                                        if (TextUtils.isEmpty(content)) {
                                            AndroidUtils.showToast("请添加标签");
                                            dialog.dismiss();
                                            return;
                                        }

                                        if (TextUtils.isEmpty(signRecord.imgUrl)) {
                                            AndroidUtils.showToast("请选择照片");
                                            dialog.dismiss();
                                            return;
                                        }
                                        //保存签到记录并刷新列表
                                        signRecord.title = content;
                                        // Saving comes before loadSignList, so the reload reads
                                        // the new record back from storage.
                                        dialog.dismiss();
                                        LocalDataManager.getInstance().saveQiandao(signRecord);
                                        loadSignList();
                                    }
                                });
                                holder.setOnClickListener(R.id.dialog_close, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                    }
                                });
                            }
                        })
                        .setHeight(300)
                        .setOutCancel(false)
                        .setAnimStyle(R.style.CustomAnim)
                        .show(getFragmentManager());
            }
        });
    }

    @Override
    public void initListeners() {
        Logger2.v("initListener");
    }

    /**
     * The album picker is opened for the given fragment, and its callback fills both the record
     * and the image view.
     */
    private void pickPhoto(final Fragment fragment, final ImageView imageView) {
        EasyPhotos.createAlbum(fragment, true, PhotoEngine.getInstance())
                .start(new com.huantansheng.easyphotos.callback.SelectCallback() {
                    @Override
                    public void onResult(ArrayList<com.huantansheng.easyphotos.models.album.entity.Photo> array, ArrayList<String> photos, boolean isOriginal) {
                        // Only the first selected path is used, and a later pick in the same
                        // dialog replaces the earlier one.
                        signRecord.imgUrl = photos.get(0);
                        ImageLoader.loadImage(fragment.getActivity(), photos.get(0), imageView, 8);
                    }
                });
    }

    private void showSignList(List<QiandaoModel> mList) {
        // When the list is empty, the method returns without touching the count text or the
        // adapter, so the previous display stays.
        if (ListUtils.isEmpty(mList)) {
            return;
        }
        // The count text is the record count plus 次; for example, three stored records show 3次.
        signCount.setText(mList.size() + "次");
        signList.clear();
        signList.addAll(mList);
        adapter.notifyDataSetChanged();
    }

    private void loadSignList() {
        // The records are read from storage afresh on each call, rather than the new one being
        // appended locally.
        showSignList(LocalDataManager.getInstance().getQiandaoList());
    }
}
