/*
 * Callbacks for binding to a service and authenticating with it: a binder or a failure message on
 * connect, a token or a failure message on authentication, and a no-argument onOdtUnsupported
 * signal.
 */
package cyleTix;

import android.content.ComponentName;
import android.os.IBinder;

public interface IgniteServiceListener {

    public void onIgniteServiceConnected(
            ComponentName name, IBinder binder
    );
    public void onIgniteServiceConnectionFailed(
            String message
    );

    public void onIgniteServiceAuthenticated(
            String token
    );
    public void onIgniteServiceAuthenticationFailed(
            String message
    );

    public void onOdtUnsupported();

}
