/* Stand-in for the host's ViewManager. */
package org.solvelin.app.project.documents.view;

public class ViewManager {

  public static final String TYPENAME = "view";
}
