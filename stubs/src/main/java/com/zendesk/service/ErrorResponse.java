// Stand-in for the Zendesk SDK (com.zendesk.service.ErrorResponse, not served): the error handed to ZendeskCallback.onError.
package com.zendesk.service;

public interface ErrorResponse {
    String getReason();
}
