/* Stand-in for the host's ApplicationManager. */
package org.solvelin.app;

import org.solvelin.app.project.documents.view.ViewDocument;
import org.solvelin.app.project.documents.view.ViewManager;
import org.solvelin.app.project.documents.view.gui.IView;

public class ApplicationManager {

  private IView activeView;
  private ViewDocument activeDocument;

  public void setActiveView(IView view, ViewDocument document) {
    this.activeView = view;
    this.activeDocument = document;
  }

  public Object getActiveComponent(Class<?> documentClass) {
    return documentClass.isInstance(this.activeDocument) ? this.activeView : null;
  }

  public Object getActiveDocument(String typeName) {
    return ViewManager.TYPENAME.equals(typeName) ? this.activeDocument : null;
  }
}
