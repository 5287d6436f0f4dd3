/*
 * Describes a failed request by reason text and numeric status.
 */
package api.response;

public interface RequestError {

    String getReason();

    int getStatus();

}
