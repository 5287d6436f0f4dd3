/*
 * Maps an integer HTTP status code to one of three outcomes. 200 gives SUCCESS and 409 gives
 * CONFLICT. Every other code gives UNKNOWN, including other 2xx codes such as 201.
 */
package app.status;

import java.net.HttpURLConnection;

public enum ResponseStatus {
    SUCCESS,
    CONFLICT,
    UNKNOWN;

    public static ResponseStatus fromStatus(int status) {
        switch (status) {
            case HttpURLConnection.HTTP_OK:
                return SUCCESS;

            case HttpURLConnection.HTTP_CONFLICT:
                return CONFLICT;

            default:
                return UNKNOWN;
        }
    }
}
