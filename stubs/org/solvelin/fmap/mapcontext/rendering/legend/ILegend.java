/* Stand-in for the host's legend type. */
package org.solvelin.fmap.mapcontext.rendering.legend;

import org.solvelin.fmap.dal.feature.Feature;
import org.solvelin.symbology.fmap.mapcontext.rendering.symbol.marker.IMarkerSymbol;

public interface ILegend {

  IMarkerSymbol getSymbolByFeature(Feature feature);
}
