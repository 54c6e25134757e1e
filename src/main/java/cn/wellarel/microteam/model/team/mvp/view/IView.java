/*
 * Empty marker interface that declares no methods for implementers to provide.
 */
package cn.wellarel.microteam.model.team.mvp.view;

public interface IView {
}
