/*
 * Switches the active view's map control to the rotate-point tool when its action is run. execute
 * acts only on its own command. It then needs an active view with a map control, a map context and
 * an active vector layer, and it builds a fresh listener and behavior and registers them under
 * ROTATE_TOOL_NAME. isEnabled and isVisible decide when the action can be used.
 */
package org.solvelin.legend.urbanhorizontalsignage.app.rotate;

import org.solvelin.andami.plugins.Extension;
import org.solvelin.app.ApplicationLocator;
import org.solvelin.app.ApplicationManager;
import org.solvelin.app.project.documents.view.ViewDocument;
import org.solvelin.app.project.documents.view.ViewManager;
import org.solvelin.app.project.documents.view.gui.IView;
import org.solvelin.fmap.dal.feature.FeatureSelection;
import org.solvelin.fmap.dal.feature.FeatureStore;
import org.solvelin.fmap.mapcontext.MapContext;
import org.solvelin.fmap.mapcontext.layers.vectorial.FLyrVect;
import org.solvelin.fmap.mapcontrol.MapControl;
import org.solvelin.fmap.mapcontrol.tools.Behavior.Behavior;
import org.solvelin.legend.picturemarkersymboltable.lib.api.PictureMarkerSymbolTableLegend;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RotatePointExtension extends Extension {

  private static final Logger LOGGER = LoggerFactory.getLogger(RotatePointExtension.class);

  @Override
  public void initialize() {
  }

  @Override
  public void execute(String actionCommand) {

    // Compared ignoring case; any other command is ignored.
    if (actionCommand.compareToIgnoreCase("layer-modify-rotatepoint") != 0) {
      return;
    }
    ApplicationManager application = ApplicationLocator.getManager();
    IView view = (IView) application.getActiveComponent(ViewDocument.class);
    if (view == null) {
      return;
    }
    MapControl mapControl = view.getMapControl();
    if (mapControl == null) {
      return;
    }
    MapContext mapContext = mapControl.getMapContext();
    if (mapContext == null) {
      return;
    }
    // The layer is only checked here and not passed on, because the behavior looks up the active
    // layers itself and requires exactly one.
    FLyrVect layer = mapContext.getLayers().getFirstActiveVectorLayer();
    if (layer == null) {
      return;
    }

    // A new behavior is registered on each call, so it reads the current selection and view.
    RotatePointListenerImpl listener
      = new RotatePointListenerImpl();
    Behavior behavior = new RotatePointBehavior(listener);
    mapControl.addBehavior(RotatePointListenerImpl.ROTATE_TOOL_NAME, behavior);
    // The behavior must be registered before setTool, since the tool is selected by that name.
    mapControl.setTool(RotatePointListenerImpl.ROTATE_TOOL_NAME);

  }

  @Override
  public boolean isEnabled() {
    ApplicationManager application = ApplicationLocator.getManager();
    // Enabling needs an active view document whose first active vector layer is available, has a
    // non-empty selection and uses a PictureMarkerSymbolTableLegend.
    ViewDocument viewdoc = (ViewDocument) application.getActiveDocument(ViewManager.TYPENAME);
    if (viewdoc == null) {
      return false;
    }
    MapContext mapContext = viewdoc.getMapContext();
    FLyrVect layer = mapContext.getLayers().getFirstActiveVectorLayer();
    if (layer == null) {
      return false;
    }
    if (!layer.isAvailable()) {
      return false;
    }
    try {
      FeatureStore store = layer.getFeatureStore();
      FeatureSelection selection = store.getFeatureSelection();
      if (selection.isEmpty()) {
        return false;
      }
      // Other legend types are refused because the behavior casts the legend to this type to get
      // the symbol and the rotation field name.
      return layer.getLegend() instanceof PictureMarkerSymbolTableLegend;
    } catch (Exception ex) {
      // A failure while reading the selection is logged and disables the action.
      LOGGER.warn("Can't get selection from layer '" + layer.getName() + "'.", ex);
    }
    return false;
  }

  @Override
  public boolean isVisible() {
    ApplicationManager application = ApplicationLocator.getManager();
    // Visible whenever a view document is active, even while disabled.
    return (application.getActiveDocument(ViewManager.TYPENAME) != null);
  }
}
