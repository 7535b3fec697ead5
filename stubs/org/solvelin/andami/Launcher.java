/* Stand-in for the host program: one view of a layer of points, and the plug-in's button. */
package org.solvelin.andami;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.geom.Rectangle2D;
import java.util.Collections;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.solvelin.app.ApplicationLocator;
import org.solvelin.app.project.documents.view.ViewDocument;
import org.solvelin.fmap.dal.feature.Feature;
import org.solvelin.fmap.dal.feature.FeatureStore;
import org.solvelin.fmap.geom.primitive.Point;
import org.solvelin.fmap.mapcontext.MapContext;
import org.solvelin.fmap.mapcontext.ViewPort;
import org.solvelin.fmap.mapcontext.layers.vectorial.FLyrVect;
import org.solvelin.fmap.mapcontrol.MapControl;
import org.solvelin.legend.picturemarkersymboltable.lib.api.PictureMarkerSymbolTableLegend;
import org.solvelin.legend.urbanhorizontalsignage.app.rotate.RotatePointExtension;

public class Launcher {

  /** Each argument "x,y" is a point feature in map units. */
  public static void main(String[] args) {
    SwingUtilities.invokeLater(() -> {
      MapControl mapControl = openView(args);
      RotatePointExtension extension = new RotatePointExtension();
      extension.initialize();
      JButton button = new JButton("Rotate point");
      button.setActionCommand("layer-modify-rotatepoint");
      button.setVisible(extension.isVisible());
      button.setEnabled(extension.isEnabled());
      button.addActionListener(e -> extension.execute(e.getActionCommand()));
      JFrame frame = new JFrame("Rotate point");
      frame.add(button, BorderLayout.NORTH);
      frame.add(mapControl);
      frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      frame.pack();
      frame.setVisible(true);
    });
  }

  /** Makes active a view of a layer of the points, the first selected, fitted into 600x400. */
  public static MapControl openView(String... points) {
    FeatureStore store = new FeatureStore();
    Rectangle2D bounds = null;
    for (String point : points) {
      String[] xy = point.split(",");
      double x = Double.parseDouble(xy[0]);
      double y = Double.parseDouble(xy[1]);
      Feature feature = store.add(new Point(x, y), Collections.singletonMap("ROTATION", 0.0));
      if (bounds == null) {
        store.getFeatureSelection().add(feature);
        bounds = new Rectangle2D.Double(x, y, 0, 0);
      }
      bounds.add(x, y);
    }
    if (bounds == null) {
      bounds = new Rectangle2D.Double();
    }
    double scale = Math.min(520 / Math.max(bounds.getWidth(), 1), 320 / Math.max(bounds.getHeight(), 1));
    MapContext mapContext = new MapContext(
      new ViewPort(scale, bounds.getCenterX() - 300 / scale, bounds.getCenterY() + 200 / scale));
    FLyrVect layer = new FLyrVect("Points", store, new PictureMarkerSymbolTableLegend("ROTATION"));
    layer.setActive(true);
    mapContext.getLayers().add(layer);
    MapControl mapControl = new MapControl(mapContext);
    mapControl.setPreferredSize(new Dimension(600, 400));
    ApplicationLocator.getManager().setActiveView(() -> mapControl, new ViewDocument(mapContext));
    return mapControl;
  }
}
