package app.di9

import org.koin.dsl.module

object AppModule {
    /**
     * Any request for Uploader is served by an S3Uploader built here.
     */
    val module = module {
        single<Uploader> { S3Uploader() }
    }
}
