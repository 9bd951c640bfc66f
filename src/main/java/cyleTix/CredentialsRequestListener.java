/*
 * Callbacks reporting either a fetched username and password or a failure message.
 */
package cyleTix;

public interface CredentialsRequestListener {
    public void onCredentialsRequestSuccess(
            String username, String password
    );
    public void onCredentialsRequestFailed(
            String message
    );
}
