// Stand-in for Belvedere (zendesk.belvedere.MediaResult, not served): a picked or captured file.
package zendesk.belvedere;

import android.net.Uri;

import java.io.File;

public class MediaResult {
    private final File file;
    private final Uri uri;
    private final String name;
    private final String mimeType;

    public MediaResult(File file, Uri uri, String name, String mimeType) {
        this.file = file;
        this.uri = uri;
        this.name = name;
        this.mimeType = mimeType;
    }

    public File getFile() { return file; }

    public Uri getUri() { return uri; }

    public String getName() { return name; }

    public String getMimeType() { return mimeType; }
}
