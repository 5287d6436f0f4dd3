/*
 * Asks the Branch link service to resolve a link with a key and reports the outcome through a
 * BranchResultCallback. requestLink sends the query through a Retrofit service that each instance
 * builds once, with full logging and Gson conversion. BranchCallback then turns the reply into a
 * BranchResult: a parsed success, WRONG_BRANCH_CODE for HTTP errors, or CONNECTION_ERROR
 * otherwise.
 */
package com.ecwid.android.thirdparty.branch

import branchdata.BranchData
import branchdata.BranchParser
import branchdata.BranchResult
import json.GsonProvider
import retrofit.Callback
import retrofit.RestAdapter
import retrofit.RetrofitError
import retrofit.client.Response
import retrofit.converter.GsonConverter
import retrofit.http.GET
import retrofit.http.Query

class BranchNetworkApi {

    companion object {
        private const val BASE_URL = "https://api.branch.io"
    }

    private val service = RestAdapter.Builder()
        .setEndpoint(BASE_URL)
        .setLogLevel(RestAdapter.LogLevel.FULL)
        .setConverter(GsonConverter(GsonProvider.gson()))
        .build()
        .create(BranchApi::class.java)

    fun requestLink(url: String?, key: String?, callback: BranchResultCallback) {
        // Indexing calls the operator get; because it takes a Callback, the request runs
        // asynchronously and the result comes back later through BranchCallback.
        service[url, key, BranchCallback(callback)]
    }

    interface BranchApi {

        /**
         * Retrofit leaves a null url or apiKey out of the query string.
         */
        @GET("/v1/url")
        operator fun get(
            @Query("url") url: String?,
            @Query("branch_key") apiKey: String?,
            callback: Callback<BranchResponse>
        )
    }

    private class BranchCallback(private val callback: BranchResultCallback) : Callback<BranchResponse> {

        override fun success(response: BranchResponse?, raw: Response?) {
            // If the body is null or BranchParser.parse returns null, it is reported as
            // CONNECTION_ERROR.
            response?.let {
                BranchParser.parse(BranchData.DEFAULT, response)?.let {
                    callback.onResult(BranchResult.Success(it))
                }
            } ?: callback.onResult(BranchResult.Failure(BranchError.CONNECTION_ERROR))
        }

        override fun failure(error: RetrofitError?) {
            // Only an HTTP-kind error, meaning the server answered with an error status, maps to
            // WRONG_BRANCH_CODE; network, conversion and unexpected errors, or a null error, map
            // to CONNECTION_ERROR.
            val t =
                if (error?.kind == RetrofitError.Kind.HTTP) BranchError.WRONG_BRANCH_CODE else BranchError.CONNECTION_ERROR
            callback.onResult(BranchResult.Failure(t))
        }

    }

    interface BranchResultCallback {
        fun onResult(result: BranchResult)
    }

}
