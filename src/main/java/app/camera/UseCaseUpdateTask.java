/*
 * On run, logs the update, replaces the stored session config for this use case, and then rebuilds
 * the owner's session config.
 */
package app.camera;

import core.UseCase;
import core.UseCaseBase;

public final class UseCaseUpdateTask implements Runnable {

    public final CaptureSessionProcessor owner;
    public final UseCase useCase;

    public UseCaseUpdateTask(CaptureSessionProcessor expectedUseCases, UseCaseBase useCase) {
        this.owner = expectedUseCases;
        this.useCase = useCase;
    }

    @Override
    public final void run() {
        CaptureSessionProcessor this$0 = this.owner;
        this$0.getClass();
        UseCase useCase = this.useCase;
        this$0.log("Use case " + useCase + " UPDATED", null);
        // The key is the id followed by the hash code, so a use case with id "Preview" and hash
        // code 12345 is stored under "Preview12345".
        String id = useCase.getId() + useCase.hashCode();
        this$0.sessionConfigs.updateUseCase(id, useCase.sessionConfig);
        this$0.updateSessionConfig();
    }
}
