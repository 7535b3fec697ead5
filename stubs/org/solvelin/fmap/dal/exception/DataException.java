/* Stand-in for the host's DataException. */
package org.solvelin.fmap.dal.exception;

public class DataException extends Exception {
}
