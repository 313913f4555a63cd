/*
 * Startup task with an empty execute; running it has no effect.
 */
package com.lorvelia.housekeeper.base.application.initializer;

import com.lorvelia.housekeeper.startup.Task;

public class HostInitTask extends Task {
    @Override
    protected void execute() {

    }

}
