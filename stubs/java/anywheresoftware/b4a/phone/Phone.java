// Stand-in for the runtime's Phone library: SDK version and the e-mail intent.
package anywheresoftware.b4a.phone;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import java.util.ArrayList;

import anywheresoftware.b4a.objects.collections.List;

public class Phone {
    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /** An e-mail to send through the user's mail app. */
    public static class Email {
        public String Subject = "", Body = "";
        public List To = new List(), Attachments = new List();

        public Email() {
            To.Initialize();
            Attachments.Initialize();
        }

        public Object GetIntent() {
            Intent intent = new Intent(Attachments.getSize() > 1 ? Intent.ACTION_SEND_MULTIPLE : Intent.ACTION_SEND);
            intent.setType("message/rfc822");
            intent.putExtra(Intent.EXTRA_EMAIL, strings(To));
            intent.putExtra(Intent.EXTRA_SUBJECT, Subject);
            intent.putExtra(Intent.EXTRA_TEXT, Body);
            ArrayList<Uri> uris = new ArrayList<>();
            for (int i = 0; i < Attachments.getSize(); i++) {
                Object a = Attachments.Get(i);
                uris.add(a instanceof Uri ? (Uri) a : Uri.parse("file://" + a));
            }
            if (uris.size() == 1) intent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
            else if (uris.size() > 1) intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            return intent;
        }

        private static String[] strings(List list) {
            String[] s = new String[list.getSize()];
            for (int i = 0; i < s.length; i++) s[i] = String.valueOf(list.Get(i));
            return s;
        }
    }
}
