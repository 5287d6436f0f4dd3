/*
 * Module holder "features/onboarding" listing nine holders, including MviArchitecture and, through
 * SelectionFeature, MvpArchitecture.
 */
package app.account2

import branch.BranchFeature
import app.contracts.ModuleHolder

object OnboardingFeature : ModuleHolder(
    name = "features/onboarding",
    SelectionFeature, BranchFeature, MviArchitecture, DomainFeature,
    NetworkModule, RepositoryFeature, StorageModule, UiModule, UtilsModule
)
