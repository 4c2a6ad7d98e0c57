// Stand-in for the file loading class: asks the system's picker for a file (ACTION_GET_CONTENT) and copies the pick into the cache folder.
package com.pelravo.unifilar;

import android.app.Activity;
import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class filehandler {
    private BA ba;

    /** What the pick gave: on success, the file's type and where its copy is. */
    public static class _loadresult {
        public boolean Success;
        public String MimeType = "";
        public String Dir = "";
        public String FileName = "";
    }

    public void _initialize(BA ba) {
        this.ba = ba;
    }

    /**
     * Starts the picker; the returned sub completes with a _loadresult: Success is false when the person picks
     * nothing, when no picker is there, or when the module has no activity to start it from.
     */
    public Common.ResumableSubWrapper _getresult() {
        Common.ResumableSubWrapper wrapper = new Common.ResumableSubWrapper();
        BA.ResumableSub rs = new BA.ResumableSub() {
            @Override
            public void resume(BA ba, Object[] result) {
            }
        };
        wrapper.setObject(rs);
        if (ba.context instanceof Activity) {
            Picker picker = new Picker();
            picker.rs = rs;
            ((Activity) ba.context).getFragmentManager().beginTransaction().add(picker, "filehandler").commitAllowingStateLoss();
        } else {
            complete(null, rs, null);
        }
        return wrapper;
    }

    /** Copies the picked content into the cache folder, then completes the sub. */
    static void complete(Context context, BA.ResumableSub rs, Uri uri) {
        _loadresult r = new _loadresult();
        if (uri != null) {
            java.io.File copy = new java.io.File(context.getCacheDir(), "picked_file");
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                    OutputStream out = new FileOutputStream(copy)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0;) out.write(buf, 0, n);
                String type = context.getContentResolver().getType(uri);
                r.MimeType = type == null ? "" : type;
                r.Dir = copy.getParent();
                r.FileName = copy.getName();
                r.Success = true;
            } catch (Exception e) {
                BA.Log("File not loaded: " + e);
            }
        }
        Common.ReturnFromResumableSub(rs, r);
    }

    /** A fragment without a view that starts the picker and receives its answer. */
    public static class Picker extends Fragment {
        BA.ResumableSub rs;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
            if (savedInstanceState != null) return;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE);
            try {
                startActivityForResult(intent, 1);
            } catch (ActivityNotFoundException e) {
                done(null);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            done(resultCode == Activity.RESULT_OK && data != null ? data.getData() : null);
        }

        private void done(Uri uri) {
            Context context = getActivity();
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (rs != null) complete(context, rs, uri);
            rs = null;
        }
    }
}
