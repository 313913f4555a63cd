/*
 * Empty class with no members, and it does not extend BaseStartupTask.
 */
package com.lorvelia.housekeeper.base.application.startup.task;

public class TMatrixTask {
}
