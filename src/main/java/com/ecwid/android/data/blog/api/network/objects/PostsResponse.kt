package com.ecwid.android.data.blog.api.network.objects

import java.util.Date

/**
 * The blog feed page (GET feed/mobile-rss); written from its reader, app.blog2.BlogRepository.
 */
data class PostsResponse(
    val posts: List<Post>? = null,
) {
    data class Post(
        val postId: Long = 0L,
        val title: String? = null,
        val description: String? = null,
        val category: String? = null,
        val thumb: String? = null,
        val link: String? = null,
        val guid: String? = null,
        val pubDate: Date? = null,
    )
}
