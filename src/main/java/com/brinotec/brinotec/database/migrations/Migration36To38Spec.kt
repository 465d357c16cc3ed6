/*
 * Empty Room auto-migration spec that adds no rename or delete rules to the generated steps.
 */
package com.brinotec.brinotec.database.migrations

import androidx.room.migration.AutoMigrationSpec

class Migration36To38Spec : AutoMigrationSpec
