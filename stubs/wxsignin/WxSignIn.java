// Stand-in for the WeChat SDK's sign-in, which can't be had here: the user agrees at once and it hands back an auth code, which the app's server exchanges for the account.
package wxsignin;

import java.util.UUID;

public class WxSignIn {
    public interface Callback {
        void onAuthCode(String code);
    }

    public static void signIn(Callback callback) {
        // Random code, sent synchronously; WeChat replies later.
        callback.onAuthCode(UUID.randomUUID().toString().replace("-", ""));
    }
}
