// Small working replacement of EasyPhotos' AlbumBuilder, written from this app's callers: start()
// opens the system's image picker from the caller's Fragment through a headless helper Fragment in
// its child FragmentManager, which hands the picked image to the SelectCallback.
package com.huantansheng.easyphotos.Builder;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public class AlbumBuilder {
    private static final int REQUEST_PICK = 0x4550;
    private final Fragment fragment;

    public AlbumBuilder(Fragment fragment) {
        this.fragment = fragment;
    }

    public void start(SelectCallback callback) {
        PickFragment pickFragment = new PickFragment();
        pickFragment.callback = callback;
        fragment.getChildFragmentManager().beginTransaction()
                .add(pickFragment, "EasyPhotosPick").commitNow();
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        pickFragment.startActivityForResult(intent, REQUEST_PICK);
    }

    /** Headless fragment that receives the picker's result and then removes itself. */
    public static class PickFragment extends Fragment {
        SelectCallback callback;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            Uri uri = data.getData();
            String path = uri.toString();
            ArrayList<Photo> photos = new ArrayList<>();
            photos.add(new Photo(uri.getLastPathSegment(), path,
                    getContext().getContentResolver().getType(uri)));
            ArrayList<String> paths = new ArrayList<>();
            paths.add(path);
            callback.onResult(photos, paths, false);
        }
    }
}
