/*
 * Marker interface with no members in the auth package.
 */
package auth

interface LoginCallback
