package jp.zallera.library;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

import org.cocos2dx.cpp.AppActivity;

class TextShareDialogClickListener implements DialogInterface.OnClickListener {
    final TextShareDialogTask task;

    TextShareDialogClickListener(TextShareDialogTask task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Index 0 is Twitter, 1 Facebook, 2 LINE. Index 3 (Cancel), and any other value, returns
        // with no callback.
        switch (which) {
            default:
                return;
            case 0:
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, "みんな！オラに力を分けてくれ！\n#examplestudio #おっさん酒場 \n\n\n＿人人人人人人人人＿\n＞ わりとどうでもいい！ ＜\n￣Y^Y^Y^Y^Y^Y^Y￣\nhttp://promo.studio.example/pr/ossan.php");
                // If nothing accepts text/plain sends, startActivity throws
                // ActivityNotFoundException here; only the LINE choice catches exceptions.
                this.task.activity.startActivity(intent);
                ((AppActivity) this.task.activity).mGLView.queueEvent(new TwitterTextResultNotifier(this));
                return;
            case 1:
                // Same lookup as the image dialog but for text/plain senders. When the Facebook
                // app is absent, the method returns without launching or notifying.
                PackageManager pm = this.task.activity.getPackageManager();
                Intent intent2 = new Intent(Intent.ACTION_SEND);
                intent2.setType("text/plain");
                String className = null;

                // インストール済みのパッケージを対象とするIntentを投げて問い合わせる
                List<ResolveInfo> resolveInfos = pm.queryIntentActivities(intent2, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resolveInfos) {
                    final ActivityInfo activityInfo = resolveInfo.activityInfo;
                    // ターゲットとなるパッケージ名か判定し、Activity名を保存
                    if (activityInfo.packageName.equals("com.facebook.katana")) {
                        className = activityInfo.name;
                        break;
                    }
                }
                if (className == null)
                    return;

                // 取得したActivity名、パッケージ名を指定してComponentNameを生成
                final ComponentName componentName = new ComponentName("com.facebook.katana", className);

                // This message ends with a different fixed web address from the Twitter and LINE
                // messages.
                intent2.setComponent(componentName).putExtra(Intent.EXTRA_TEXT, "みんな！オラに力を分けてくれ！\n#examplestudio #おっさん酒場 \n\n\n＿人人人人人人人人＿\n＞ わりとどうでもいい！ ＜\n￣Y^Y^Y^Y^Y^Y^Y￣\nhttp://www.studio.example/app/ossan/");
                this.task.activity.startActivity(intent2);

                ((AppActivity) this.task.activity).mGLView.queueEvent(new FacebookTextResultNotifier(this));
                return;
            case 2:
                try {
                    String uriStr = "line://msg/text/みんな！オラに力を分けてくれ！　http://promo.studio.example/pr/ossan.php";
                    Intent intent3 = new Intent();
                    intent3.setAction(Intent.ACTION_VIEW);
                    intent3.setData(Uri.parse(uriStr));
                    this.task.activity.startActivity(intent3);
                    ((AppActivity) this.task.activity).mGLView.queueEvent(new LineTextResultNotifier(this));
                } catch (Exception e) {
                    return;
                }
                return;
        }
    }
}
