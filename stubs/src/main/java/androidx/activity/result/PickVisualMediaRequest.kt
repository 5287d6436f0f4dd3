// Stand-in for androidx.activity:activity 1.6's PickVisualMediaRequest (the build keeps activity
// 1.3.1, which lacks it: 1.6 needs core >= 1.7 at run time). Only what the app calls: the request
// carries the MIME type of the media to pick.
package androidx.activity.result

class PickVisualMediaRequest(val mediaType: String)
