/*
 * Holds a version as three read-only Long parts: major, minor and patch.
 */
package version

class Version(val major: Long, val minor: Long, val patch: Long)
