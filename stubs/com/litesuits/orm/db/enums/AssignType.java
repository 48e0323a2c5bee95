/*
 * Stand-in for LiteOrm's (litesuits-orm, not served here) AssignType: AUTO_INCREMENT lets SQLite assign the key.
 */
package com.litesuits.orm.db.enums;

public enum AssignType {
    AUTO_INCREMENT
}
