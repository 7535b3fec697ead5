package org.solvelin.legend.urbanhorizontalsignage.app.rotate;

import org.solvelin.fmap.dal.exception.DataException;
import org.solvelin.fmap.dal.feature.EditableFeature;
import org.solvelin.fmap.dal.feature.Feature;
import org.solvelin.fmap.mapcontrol.tools.BehaviorException;
import org.solvelin.fmap.mapcontrol.tools.Listeners.AbstractToolListener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Guarda el angulo de rotacion en el campo indicado del elemento.
 * 
 */
public class RotatePointListenerImpl extends AbstractToolListener implements
  RotatePointListener {

  private static final Logger LOGGER = LoggerFactory.getLogger(RotatePointListenerImpl.class);
  public static final String ROTATE_TOOL_NAME = "RotatePoint";

  @Override
  public void rotate(Feature feature, String rotationFieldName, double angle) throws BehaviorException {
    try {
      // The angle is written through an editable copy that is then passed to the feature's store.
      // A DataException is passed on to the caller.
      EditableFeature ef = feature.getEditable();
      ef.set(rotationFieldName, angle);            
      feature.getStore().update(ef);
    } catch (DataException ex) {
      throw new BehaviorException("Can't save rotation to feature", ex);
    }    
  }
}
