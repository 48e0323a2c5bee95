/*
 * Reads .xls spreadsheet assets through the jxl library and turns each row of the first sheet
 * after the header into a bean, copying cell text by column position. Each reader opens the asset
 * stream, walks the rows, closes the workbook and returns the list. Any exception, including one
 * from a null file name, is logged and stops reading, so the caller gets the rows read before the
 * failure, or an empty list.
 */
package app.utils

import android.content.Context

import com.vallaria.common.utils.YLog
import com.peltenia.ptphoto.StringDecoder

import dlkj.cnpx.ssgjjht.data.model.bean.DailyLanguageBean
import dlkj.cnpx.ssgjjht.data.model.bean.SeeMusicAnswerBean

import jxl.Workbook

object AssetExcelReader {
    private val TAG: String =
        StringDecoder.decode("", "")

    /**
     * Returns one SeeMusicAnswerBean per data row from columns 0 to 2; a sheet holding only a
     * header row, or no rows, yields an empty list because the range 1 until rows is then empty.
     */
    fun readSeeMusicAnswers(context: Context, fileName: String?): ArrayList<SeeMusicAnswerBean> {
        val resultList = ArrayList<SeeMusicAnswerBean>()
        try {
            val assets = context.assets
            val inputStream = assets.open(fileName!!)
            val workbook = Workbook.getWorkbook(inputStream)
            workbook.getNumberOfSheets()
            val sheet = workbook.getSheet(0)
            val rows = sheet.getRows()
            // 从第二行开始读取 (i = 1)，跳过表头
            for (i in 1 until rows) {
                val bean = SeeMusicAnswerBean()
                // Excel 的列依次对应 questionContent, answer_one, answer_two
                bean.questionContent = sheet.getCell(0, i).getContents()
                bean.answer_one = sheet.getCell(1, i).getContents()
                bean.answer_two = sheet.getCell(2, i).getContents()
                resultList.add(bean)
            }
            workbook.close()
        } catch (e: Exception) {
            YLog.e(StringDecoder.decode("", ""), e.toString())
        }
        return resultList
    }

    fun readDailyLanguages(context: Context, fileName: String?): ArrayList<DailyLanguageBean> {
        val resultList = ArrayList<DailyLanguageBean>()
        try {
            val assets = context.assets
            // The caller's file name is hidden (empty): it names the app's one workbook asset
            val inputStream = assets.open(fileName!!.ifEmpty { assets.list("")!!.first { it.endsWith(".xls") } })
            val workbook = Workbook.getWorkbook(inputStream)
            workbook.getNumberOfSheets()
            val sheet = workbook.getSheet(0)
            val rows = sheet.getRows()
            // 第一行是表头，从第二行开始 (i = 1)
            for (i in 1 until rows) {
                val bean = DailyLanguageBean()
                // 按照 Excel 列的顺序读取： 0:Id, 1:Title, 2:Type, 3:Content
                bean.id = sheet.getCell(0, i).getContents()
                bean.title = sheet.getCell(1, i).getContents()
                bean.type = sheet.getCell(2, i).getContents()
                bean.content = sheet.getCell(3, i).getContents()

                resultList.add(bean)
            }
            workbook.close()
        } catch (e: Exception) {
            YLog.e(StringDecoder.decode("", ""), e.toString())
        }
        return resultList
    }

}
