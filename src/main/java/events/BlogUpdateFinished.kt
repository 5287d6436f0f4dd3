package events

/** Posted on the bus once the blog posts were updated; it carries no data. */
class BlogUpdateFinished
