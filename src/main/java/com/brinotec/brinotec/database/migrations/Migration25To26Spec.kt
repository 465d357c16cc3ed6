/*
 * Empty Room auto-migration spec that adds no rename or delete rules to the generated migration.
 */
package com.brinotec.brinotec.database.migrations

import androidx.room.migration.AutoMigrationSpec

class Migration25To26Spec : AutoMigrationSpec {}
