/*
 * Accessor contract for lists of DownloadFile and OptionSelection objects, a list of string tags,
 * and name, nameInsensitive, description and title strings; files, name and nameInsensitive use
 * the realmGet$/realmSet$ form.
 */
package io.realm;

import app.ralrelio.DownloadFile;
import app.ralrelio.OptionSelection;

public interface m4_2 {
    h1_2<DownloadFile> realmGet$files();

    String realmGet$name();

    String realmGet$nameInsensitive();

    String getDescription();

    h1_2<OptionSelection> getOptions();

    h1_2<String> getTags();

    String getTitle();

    void realmSet$files(h1_2<DownloadFile> files);

    void realmSet$name(String name);

    void realmSet$nameInsensitive(String nameInsensitive);

    void setDescription(String description);

    void setOptions(h1_2<OptionSelection> options);

    void setTags(h1_2<String> tags);

    void setTitle(String title);
}
