/*
 * Empty class with no fields or methods, so it holds no state.
 */
package cn.wellarel.microteam.model.team.footballTeam.adapter;

public class ViewHodler {
}
