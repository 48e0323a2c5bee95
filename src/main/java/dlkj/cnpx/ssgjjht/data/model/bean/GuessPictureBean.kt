/*
 * Holds one picture-guess item: an index, pictue_name and the right and wrong answer strings.
 */
package dlkj.cnpx.ssgjjht.data.model.bean

class GuessPictureBean(var index:Int, var pictue_name:String, var answer_right:String, var answer_error:String) {
}
