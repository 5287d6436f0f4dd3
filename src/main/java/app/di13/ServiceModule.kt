package app.di13

import app.moduledsl.ModuleDsl
import org.koin.core.module.Module

/**
 * Koin module built by running ServiceDefinition, so its definition is the NavigationHelper
 * singleton.
 */
val module: Module = ModuleDsl.createModule(ServiceDefinition.instance)
