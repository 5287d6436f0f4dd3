/*
 * Accessor contract for a record with a long id, created and updated dates, an int priority, an
 * int retry count and a deleted flag.
 */
package io.realm;

import java.util.Date;

public interface m5_2 {
    Date getCreatedDate();

    long getId();

    int getPriority();

    int getRetryCount();

    Date getUpdatedDate();

    boolean isDeleted();

    void setCreatedDate(Date date);

    void setDeleted(boolean deleted);

    void setId(long id);

    void setPriority(int priority);

    void setRetryCount(int retryCount);

    void setUpdatedDate(Date date);
}
