package app.di13

import org.koin.dsl.module
import org.koin.core.module.Module

/**
 * A Koin module whose declarations come from ServiceDefinition, which registers NavigationHelper
 * as a single.
 */
val module: Module = module(moduleDeclaration = ServiceDefinition.instance)
