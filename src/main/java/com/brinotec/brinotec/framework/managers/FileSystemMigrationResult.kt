/*
 * Reports a file system migration as either success or an error carrying its MigrationErrorType.
 */
package com.brinotec.brinotec.framework.managers

sealed interface FileSystemMigrationResult {

    data object Success : FileSystemMigrationResult

    data class Error(val errorType: FileSystemMigrationManager.MigrationErrorType) : FileSystemMigrationResult
}
